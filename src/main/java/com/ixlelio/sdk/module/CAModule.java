/*
 * Starts a web-based payment screen for an order and turns the outcome it sends back into a state
 * and a detail passed to returnResult. pay hands the "ca" merchant parameter to CAActivity under
 * request code 100, and onActivityResult reads the "state" and "errorDetail" extras from the
 * Intent that comes back.
 */
package com.ixlelio.sdk.module;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;

import com.ixlelio.sdk.module.sdk.CAActivity;
import com.ixlelio.sdk.util.JsonUtil;

public class CAModule extends PayModule {

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// An activity that ends without setting result data arrives here as null, which is
		// reported as the "calcel" state.
		if (data == null){
			returnResult("calcel", "user cancel operation");
			return;
		}
		
		String state = data.getExtras().getString("state");
		String errorDetail = data.getExtras().getString("errorDetail");
		returnResult(state, errorDetail);
	}
	
	@Override
	@SuppressLint("NewApi")
	public void pay(Activity sender, String order_no, String total_amount, String currency) {
		super.pay(sender, order_no, total_amount, currency);

		// The screen is launched only when the merchant parameter is non-empty; otherwise the
		// failure is returned at once and no activity starts.
		if ( !mParameter.isEmpty() ){
			String ca = JsonUtil.getParam(mParameter, "ca");
			Intent intent = new Intent(sender, CAActivity.class);
			intent.putExtra("ca", ca);
			sender.startActivityForResult(intent, 100);
		}else {
			returnResult("fail", "merchant parameter error");
		}
	}
		
}
