package com.zaldario.integralstore.ui.main.my;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zaldario.integralstore.Backend;
import com.zaldario.integralstore.R;
import com.zaldario.integralstore.bean.db.User;
import com.zaldario.integralstore.databinding.JvtdFragmentMyBinding;
import com.zaldario.integralstore.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExploreTest {
    static Map<String, String> m(String... kv) {
        Map<String, String> r = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) r.put(kv[i], kv[i + 1]);
        return r;
    }

    @Test
    public void myTab() throws Exception {
        User u = Backend.loginInApp();
        Backend.server().issueRedeemCode("EXA" + u.getUid(), 300);
        System.out.println("RECODE " + Backend.post("home/recode", u.getToken(), m("code", "EXA" + u.getUid())));
        System.out.println("JUDGE " + Backend.post("home/judge", u.getToken(), m("g_id", "17", "g_num", "1")));
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        a.findViewById(R.id.main_my_btn).performClick();
        Fragment f = null;
        for (Fragment x : a.getSupportFragmentManager().getFragments()) if (x instanceof MyFragment) f = x;
        JvtdFragmentMyBinding b = DataBindingUtil.getBinding(f.getView());
        Backend.waitFor(() -> b.myUserIntegralNum.getText().length() > 3);
        System.out.println("NAME " + b.myUserName.getText() + " / " + b.myUserIntegralNum.getText());
        View badge = ((ViewGroup) b.waitSendIcon.getParent()).getChildAt(1);
        System.out.println("BADGE " + ((TextView) badge).getText() + " vis " + badge.getVisibility());
        View mb = ((ViewGroup) b.messageRed.getParent()).getChildAt(1);
        System.out.println("MSG " + ((TextView) mb).getText() + " vis " + mb.getVisibility());
        Thread.sleep(500);
        Backend.waitFor(() -> true);
        save(a, "my");
    }

    static void save(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("/tmp/mine-shots/" + name + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
    }
}
