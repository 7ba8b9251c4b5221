/*
 * Routes a two-argument callback to one of three actions picked by the kind fixed at construction.
 * Kind 0 registers an ad under an alias in the AdManager's map; AdSettings.apply drives it by
 * passing this consumer to forEach over its alias map. Kind 1 hides an image tab and hands the
 * string and float to a follow-up action. Any other kind inserts a link into a RichTextEditor by
 * running two scripts with escaped arguments.
 */
package ads;

import ads2.AppOpenAds;
import ads2.BaseAd;
import ads2.ShowableAd;

import app.editor.bindings.EditorInsertConsumer;

import android.util.Log;

import com.ixronia.rte.editor.RichTextEditor;
import com.velvania.appnote.presentation.common.editor.tab.EditorBottomSheetTabImage;

import billing.BoundAction;

import holder.AdHolder;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.function.BiConsumer;

public final class ActionConsumer implements BiConsumer {
    /**
     * Cast per kind inside accept: an AdManager for kind 0, an EditorBottomSheetTabImage for kind
     * 1, and a RichTextEditor for every other kind.
     */
    public final Object target;

    public final int kind;

    public ActionConsumer(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        int i = this.kind;
        Object owner = this.target;
        String str = (String) obj;
        switch (i) {
            case 0:
                BaseAd baseAd = (BaseAd) obj2;
                AdManager adManager = (AdManager) owner;
                Objects.requireNonNull(adManager);
                Objects.requireNonNull(str);
                Objects.requireNonNull(baseAd);
                Map map = (LinkedHashMap) adManager.adsById;
                // A repeated alias is only logged and the new ad is dropped, so the first ad
                // registered under an alias stays in the map.
                if (map.containsKey(str)) {
                    Log.e("AdsManager", "Failed to put ads: " + baseAd + " with alias: " + str + " already exists");
                } else {
                    if (baseAd instanceof ShowableAd) {
                        // An app-open ad's alias is also stored in the foreground state, so the
                        // last app-open ad registered decides that id.
                        if (baseAd instanceof AppOpenAds) {
                            ((ForegroundState) adManager.foregroundState).adId = str;
                        }
                        ShowableAd showableAd = (ShowableAd) baseAd;
                        // Each showable ad gets a new AdHolder that ties it to this manager. The
                        // ad is stored after its alias and holder are set.
                        showableAd.adHolder = new AdHolder(adManager, baseAd);
                    }
                    baseAd.defaultId = str;
                    map.put(str, baseAd);
                }
                break;
            case 1:
                Float f = (Float) obj2;
                ((EditorBottomSheetTabImage) owner).getClass();
                // The value -1.0f routes to EditorInsertConsumer, which gets only the string. Any
                // other value, such as 1.5f, goes to BoundAction together with the string.
                if (f.floatValue() != -1.0f) {
                    ((EditorBottomSheetTabImage) owner).hideWithCallback(false, new BoundAction(str, 2, ((Float) obj2)));
                    break;
                } else {
                    ((EditorBottomSheetTabImage) owner).hideWithCallback(false, new EditorInsertConsumer(str, 1));
                    break;
                }
            default:
                // Both strings are escaped before they are placed inside the single-quoted
                // literals of the insertLink script.
                Object[] linkArgs = {escapeJsString(str), escapeJsString((String) obj2)};
                Object[] noArgs = new Object[0];
                RichTextEditor editor = (RichTextEditor) owner;
                // prepareInsert runs before insertLink; the two calls happen in this order on
                // every link insert.
                editor.runScript("javascript:RE.prepareInsert();", null, noArgs);
                editor.runScript("javascript:RE.insertLink('%s', '%s');", null, linkArgs);
                break;
        }
    }

    private static String escapeJsString(String value) {
        if (value == null) {
            return null;
        }
        // The capacity is only the input length; each escaped character grows to six, so the
        // builder may expand.
        StringBuilder sb = new StringBuilder(value.length());
        for (int k = 0; k < value.length(); k++) {
            char c = value.charAt(k);
            if (c == '\\' || c == '\'' || c == '"' || c == '%' || c == '<' || c == '>' || c < 0x20 || c == 0x2028 || c == 0x2029) {
                sb.append("\\u").append(String.format(Locale.ROOT, "%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
