/*
 * Hosts the personal and business invoice forms together in a plain activity. It fills in the
 * personal form's title and email, confirms, and checks that both values come back in the sticky
 * Message1Event.
 */
package com.example.shengnuoxun.shenghuo5g.fragment.fapiao;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.ServerTest;
import com.example.shengnuoxun.shenghuo5g.entity.Message1Event;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;

public class PersonalInvoiceTest extends ServerTest {
    @Test
    public void theInvoiceFormsShowAndThePersonalOnePostsItsTitleAndEmail() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PersonalInvoice personal = new PersonalInvoice();
        // commitNow attaches both fragments at once, so personal.getView() exists for the lookups
        // below. Having both forms in one container checks that they coexist.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, personal)
                .add(android.R.id.content, new BusinessInvoice()).commitNow();
        ((EditText) personal.getView().findViewById(R.id.taitou)).setText("张三");
        ((EditText) personal.getView().findViewById(R.id.email)).setText("zs@example.com");
        personal.getView().findViewById(R.id.sure).performClick();
        // Runs the work posted by the click before the sticky event is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The sticky event is the last Message1Event posted, which is the one the confirm click
        // sent.
        Message1Event event = EventBus.getDefault().getStickyEvent(Message1Event.class);
        assertEquals("张三", event.getTitle());
        assertEquals("zs@example.com", event.getEmail());
    }
}
