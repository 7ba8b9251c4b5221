/*
 * Single-argument callback whose action is chosen by a kind fixed at construction; the target is
 * cast to a different type in each case. The actions are: reporting ad revenue, logging and
 * forwarding billing purchase lists, setting screen content, adding tab views, applying an editor
 * font size or name, cancelling a runnable on a looper thread, and, by default, adding a consent
 * text row to a sheet dialog. Kinds 0, 4 and 8 are also set by dedicated constructors or callers.
 */
package ads;

import ads2.BaseAd;

import app.ui.binding.ContentLayoutBinding;
import app.ui.listener.DispatchClickListener;
import app.dialog.SheetDialog;

import purchases.BillingManager;

import tasks.PostTask;

import screen.BaseScreen;

import app.data.NoteRepository;

import request.AdRequestConfig;

import textsize.TextSizeOption;

import font.FontResource;

import app.worker.LooperThread;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.ixronia.rte.editor.RichTextEditor;
import com.velvania.appnote.App;
import com.velvania.appnote.R;
import com.velvania.appnote.presentation.common.editor.tab.EditorBottomSheetTab;
import com.velvania.appnote.presentation.common.editor.tab.EditorBottomSheetTabTextAdjust;

import errors.ExceptionHelper;

import java.util.List;
import java.util.function.Consumer;

public final class EventConsumer implements Consumer {
    public final Object target;

    public final int kind;

    public EventConsumer(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Fixes kind 4; the boolean is not stored.
     */
    public EventConsumer(NoteRepository owner, boolean flag) {
        this.kind = 4;
        this.target = owner;
    }

    /**
     * Fixes kind 0 with the error as target; the ad argument is not stored.
     */
    public EventConsumer(LoadAdError error, BaseAd ad) {
        this.kind = 0;
        this.target = error;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ExceptionHelper.rethrow(obj);
                AdError error = (LoadAdError) this.target;
                error.getCode();
                error.getMessage();
                error.getDomain();
                throw null;
            case 1:
                RevenueInfo revenueInfo = (RevenueInfo) this.target;
                ((AdRequestConfig) obj).getClass();
                App app = App.instance;
                try {
                    long micros = revenueInfo.micros;
                    String currency = revenueInfo.currency;
                    String placement = revenueInfo.adPlacement;
                    try {
                        // If App tracking throws, the Adjust report in the same block is skipped
                        // and the failure is swallowed.
                        App.trackAdRevenue(currency, placement, micros);
                        AdjustAdRevenue adjustAdRevenue = new AdjustAdRevenue("admob_sdk");
                        // Revenue is held in micros, so 1,500,000 micros is reported as 1.5 in the
                        // given currency.
                        adjustAdRevenue.setRevenue(revenueInfo.micros / 1.0E6, currency);
                        Adjust.trackAdRevenue(adjustAdRevenue);
                    } catch (Exception ignored) {
                        break;
                    }
                } catch (Exception ignored) {
                    break;
                }
                break;
            case 2:
                List list = (List) obj;
                BillingManager viewHolder = (BillingManager) this.target;
                viewHolder.getClass();
                // Logging is the only part that differs. updateItems runs with true for both empty
                // and non-empty lists, so an empty result still reaches the items.
                if (list.isEmpty()) {
                    viewHolder.log("Query Purchases: the list is empty");
                } else {
                    viewHolder.log("Query Purchases: data found and progress");
                }
                viewHolder.updateItems(list, true);
                break;
            case 3:
                ((BaseScreen) this.target).setContentView((View) obj);
                break;
            case 4:
                ExceptionHelper.rethrow(obj);
                ((NoteRepository) this.target).getClass();
                throw null;
            case 5:
                ((EditorBottomSheetTab) this.target).addView((View) obj);
                break;
            case 6:
                TextSizeOption sizeOption = (TextSizeOption) this.target;
                ((RichTextEditor) obj).setFontSize(sizeOption.size);
                break;
            case 7:
                ((RichTextEditor) obj).setFontName((String) ((FontResource) this.target).handle.label);
                break;
            case 8:
                LooperThread queue = (LooperThread) this.target;
                Runnable runnable = (Runnable) obj;
                queue.getClass();
                try {
                    // Waits until the looper thread signals that its handler exists. If the wait
                    // or the removal throws, the error is logged and the runnable stays queued.
                    queue.readyLatch.await();
                    queue.handler.removeCallbacks(runnable);
                } catch (Exception e) {
                    Log.e("DispatchQueue", "cancelRunnable: ", e);
                }
                break;
            default:
                String text = (String) obj;
                SheetDialog sheetDialog = (SheetDialog) this.target;
                // Inflated with no parent; the row is attached to contentLayout only after its
                // text, post action and click listener are set.
                View itemView = LayoutInflater.from(sheetDialog.context).inflate(R.layout.item_ads_cmp_consent, (ViewGroup) null);
                ((TextView) itemView.findViewById(R.id.text)).setText(text);
                itemView.post(new PostTask(sheetDialog, text, itemView, 7));
                itemView.setOnClickListener(new DispatchClickListener(sheetDialog, 14, text));
                ((ContentLayoutBinding) sheetDialog.binding).contentLayout.addView(itemView);
                break;
        }
    }
}
