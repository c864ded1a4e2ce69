package com.fenvenor.callername.callblocker.ui.activity;

import androidx.appcompat.app.AppCompatActivity;

import com.fenvenor.callername.callblocker.api.CommanApi;

import javax.inject.Inject;

public class ForgotPasswordActivity extends AppCompatActivity {

    @Inject
    CommanApi commanApi;
}
