// Stand-in for an in-app-purchase wrapper library's product mapper owner, under the name the tree uses.
package app.ui;

public final class ViewHolderForHour {
}
