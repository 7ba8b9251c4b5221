// Stand-in for an HTML-to-text library's converter callbacks, under the names the tree uses
// (app/support/core/AdHolder.kt): each holds the converter's owner.
package app.support.core

class ConfigCallback(@JvmField val holder: AdHolder)

class ConfigListener(@JvmField val holder: AdHolder)
