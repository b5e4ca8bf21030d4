/*
 * Reads an invoice title and an email address from two text fields. When the confirm button is
 * tapped, it publishes them as a sticky Message1Event on the default EventBus, so a subscriber
 * that registers later still receives the latest pair. Field lookup and click wiring come from
 * PersonalInvoice_ViewBinding.
 */
package com.example.shengnuoxun.shenghuo5g.fragment.fapiao;

import android.util.Log;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.common.fragment.BaseFragment2;
import com.example.shengnuoxun.shenghuo5g.entity.Message1Event;

import org.greenrobot.eventbus.EventBus;

public class PersonalInvoice extends BaseFragment2 {


    @BindView(R.id.taitou)
    EditText taitou;
    @BindView(R.id.email)
    EditText email;

    @Override
    protected void initData() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_personalinvice;
    }


    @OnClick(R.id.sure)
    public void onViewClicked() {
        String tai = taitou.getText().toString();
        String mail = email.getText().toString();
        Log.e("抬头",tai);
        Log.e("邮箱",mail);

        Message1Event event = new Message1Event();
        event.setTitle(tai);
        event.setEmail(mail);
        // postSticky replaces any earlier sticky Message1Event, so only the last confirmed pair is
        // kept; empty fields are posted as empty strings.
        EventBus.getDefault().postSticky(event);
    }
}
