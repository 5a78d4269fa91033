/*
 * Click handler for the protocol list screen that opens WordViewActivity to show one agreement
 * document, chosen by the action code given at construction. Each branch builds two pairs, a title
 * read from a string resource and a file_path key naming the document, attaches them to an
 * explicit intent and starts the activity. Code 0 shows the member agreement, 1 the member privacy
 * agreement and any other code the coach platform entry agreement.
 */
package com.ly.gym.ui.activity;

import android.content.Intent;
import android.view.View;

import com.ly.gym.R;
import com.ly.gym.app.core.util.Constants;
import com.tencent.map.geolocation.TencentLocation;

import java.util.Arrays;

import kotlin.Pair;

import me.hgj.jetpackmvvm.ext.util.CommonExtKt;
import me.hgj.jetpackmvvm.ext.util.intent.ActivityMessengerKt;

public final class ProtocolOpenListener implements View.OnClickListener {
    public final int action;
    public final ProtocalListActivity activity;

    public ProtocolOpenListener(ProtocalListActivity protocalListActivity, int i) {
        this.action = i;
        this.activity = protocalListActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ProtocalListActivity protocalListActivity = this.activity;
                TencentLocation tencentLocation = Constants.INSTANCE.getCurrentLocation();
                Pair[] pairs = new Pair[]{new Pair("title", CommonExtKt.b(R.string.user_proto)), new Pair("file_path", "member_agreement")};
                Intent intent = new Intent(protocalListActivity, WordViewActivity.class);
                // Arrays.copyOf with length 2 hands the helper a same-sized copy holding both
                // pairs, which go into the intent before it is started.
                ActivityMessengerKt.a(intent, Arrays.copyOf(pairs, 2));
                protocalListActivity.startActivity(intent);
                return;
            case 1:
                ProtocalListActivity protocalListActivity2 = this.activity;
                TencentLocation tencentLocation2 = Constants.INSTANCE.getCurrentLocation();
                Pair[] pairs2 = new Pair[]{new Pair("title", CommonExtKt.b(R.string.private_protocal2)), new Pair("file_path", "member_privacy_agreement")};
                Intent intent2 = new Intent(protocalListActivity2, WordViewActivity.class);
                ActivityMessengerKt.a(intent2, Arrays.copyOf(pairs2, 2));
                protocalListActivity2.startActivity(intent2);
                return;
            // Default covers every code other than 0 and 1, so an unexpected code still opens the
            // coach agreement rather than doing nothing.
            default:
                ProtocalListActivity protocalListActivity3 = this.activity;
                TencentLocation tencentLocation3 = Constants.INSTANCE.getCurrentLocation();
                Pair[] pairs3 = new Pair[]{new Pair("title", CommonExtKt.b(R.string.ly_coach_protocal)), new Pair("file_path", "coach_platform_entry_agreement")};
                Intent intent3 = new Intent(protocalListActivity3, WordViewActivity.class);
                ActivityMessengerKt.a(intent3, Arrays.copyOf(pairs3, 2));
                protocalListActivity3.startActivity(intent3);
                return;
        }
    }
}
