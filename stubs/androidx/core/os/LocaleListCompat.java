// Stand-in for androidx.core.os.LocaleListCompat (androidx.core, not served here), over LocaleList.
package androidx.core.os;

import android.os.LocaleList;

public final class LocaleListCompat {
    private final LocaleList list;

    private LocaleListCompat(LocaleList list) {
        this.list = list;
    }

    public static LocaleListCompat forLanguageTags(String list) {
        return new LocaleListCompat(list == null || list.isEmpty() ? LocaleList.getEmptyLocaleList() : LocaleList.forLanguageTags(list));
    }

    public static LocaleListCompat getEmptyLocaleList() {
        return new LocaleListCompat(LocaleList.getEmptyLocaleList());
    }

    public Object unwrap() {
        return list;
    }

    public boolean isEmpty() {
        return list.isEmpty();
    }
}
