package com.example.shengnuoxun.shenghuo5g.fragment.reglogfragment.regfragment;

import com.example.shengnuoxun.shenghuo5g.fragment.reglogfragment.loginfragment.LoginFragment;
import com.example.shengnuoxun.shenghuo5g.ui.register.RegisterActivity;

/**
 * 文件名：RegFragment
 * The register tab of the tabbed login screen: it opens the register screen.
 */
public class RegFragment extends LoginFragment {
    public RegFragment() {
        super("新用户注册，需填写推荐人手机号", "去注册", RegisterActivity.class);
    }
}
