/*
 * Cloud settings screen showing the signed-in user's name from the session JWT and an auto-sync
 * switch backed by the "auto_sync_note" preference. Its presenter is attached to a NoOpView, so
 * presenter callbacks have no visible effect here. The toolbar and the two buttons are wired to
 * SettingClickListener action codes 0, 1 and 2.
 */
package app.cloud.ui;

import app.ui.binding.SwitchScreenBaseBinding;

import app.auth.SessionToken;
import base.BindingFragment;
import jwt.JwtToken;
import prefs.Prefs;
import presenters.NoOpView;
import app.services.NoteStore;
import app.view.ViewUtils;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.velvania.appnote.App;

public class CloudSettingFragment extends BindingFragment<SwitchScreenBaseBinding> {
    public NoteStore presenter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.presenter = new NoteStore();
        this.presenter.attachView(new NoOpView());
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.presenter.detachView();
        this.presenter = null;
    }

    @Override
    public Class getBindingClass() {
        return SwitchScreenBaseBinding.class;
    }

    @Override
    public void onViewCreated(View view) {
        view.setClickable(true);
        App.logEvent("cloud_setting_fragment");
        this.binding.toolbar.setNavigationOnClickListener(new SettingClickListener(this, 0));
        TextView descriptionText = this.binding.descriptionText;
        SessionToken session = app.auth.SessionStore.get();
        String userName = "";
        // The name comes from the token payload's "name" claim; with no session, no token or no
        // such claim the text stays empty.
        if (session != null && session.getToken() != null) {
            try {
                String token = session.getToken();
                Object name = new JwtToken(token).payload.getClaims().asMap().get("name");
                if (name != null) {
                    userName = name.toString();
                }
            } catch (Exception e) {
                // an unreadable token leaves the name empty
            }
        }
        descriptionText.setText(userName);
        // The saved state is applied before the listener is attached, so restoring it does not
        // write the preference again.
        this.binding.toggleSwitch.setChecked(Prefs.getPreferences().getBoolean("auto_sync_note", false));
        this.binding.toggleSwitch.setOnCheckedChangeListener(new AutoSyncListener());
        ViewUtils.setOnClickListener(this.binding.leftButton, new SettingClickListener(this, 1));
        ViewUtils.setOnClickListener(this.binding.rightButton, new SettingClickListener(this, 2));
    }
}
