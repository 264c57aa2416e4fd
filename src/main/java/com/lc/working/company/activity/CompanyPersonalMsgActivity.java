/*
 * Declares an activity with an empty body, so it behaves exactly as BaseActivity.
 */
package com.lc.working.company.activity;

import com.lc.working.base.BaseActivity;

public class CompanyPersonalMsgActivity extends BaseActivity {
}
