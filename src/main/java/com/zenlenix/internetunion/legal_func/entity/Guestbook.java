/*
 * Data-binding model for a member's guestbook message and its reply; the constructor sets delFlag
 * to "2", and isPhone marks an EditText with an error when the phone fails the mobile check.
 */
package com.zenlenix.internetunion.legal_func.entity;

import android.databinding.BaseObservable;
import android.databinding.BindingAdapter;
import android.widget.EditText;

import com.zenlenix.internetunion.entity.User;
import com.zenlenix.internetunion.util.Validator;

import java.util.Date;

/**
 * 会员留言Entity
 */
public class Guestbook extends BaseObservable {
    public static final long serialVersionUID = 1L;

    public String id;
    public String name; // 姓名
    public String phone; // 电话
    public String email; // 邮箱
    public String type; // 咨询类型
    public String workunit; // 单位
    public String content; // 内容
    public String reContent; // 回复内容
    public User reUser; // 回复人
    public Date reDate; // 回复时间
    public String delFlag; // 删除标记
    public String ip; //ip地址

    public Guestbook() {
        delFlag = "2";
    }


    @BindingAdapter("isPhone")
    public void isPhone(EditText view, String phone){
        // Only a failing number sets an error; a valid one leaves the view untouched.
        if (!Validator.isMobile(phone)){
            view.setError("手机号格式错误");
        }
    }
}
