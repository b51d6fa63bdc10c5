/*
 * Hosts a WebView that runs a card payment flow and returns its outcome to the caller as "state"
 * and "errorDetail" extras with result code 100. onCreate reads the "ca" JSON string and loads its
 * loading_url. The WebViewClient then checks each finished page URL. A loading page triggers a
 * form POST built from the ca fields, a result page is parsed into a success or fail state, and
 * any URL containing "cancel" ends the activity with the "calcel" state. mCa is read once in
 * onCreate and shared by these page callbacks.
 */
package com.ixlelio.sdk.module.sdk;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ixlelio.sdk.R;
import com.ixlelio.sdk.util.JsonUtil;
import com.ixlelio.sdk.util.RSAUtility;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;

public class CAActivity extends Activity {

	private WebView mWebView;
	private final String TAG = "CAModule";
	/**
	 * JSON string from the "ca" extra that supplies loading_url, the POST fields, the public key
	 * and the value to encrypt.
	 */
	private String mCa;
	
	@Override
	@SuppressLint("InlinedApi")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.i(TAG, "CAActivity");
				
		// Parameter
		Intent intent = getIntent();
		mCa = intent.getStringExtra("ca");
	
		setContentView(R.layout.activity_webview);
		
		mWebView = (WebView)findViewById(R.id.webview);
		mWebView.setWebViewClient(new WebViewClient(){
			
			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);

				// The checks are separate ifs, not else-ifs, so a URL matching more than one of
				// them runs each matching branch.
				try {
					// cancel
					if (url.indexOf("cancel") != -1) {
						Intent intent = new Intent();
						intent.putExtra("state", "calcel");
	           			intent.putExtra("errorDetail", "user cancel operation");
	             		setResult(100, intent);
	           			finish();	
					}
										
					// loading result
					if (url.indexOf("/api/loading") != -1) {
						// encval
						String encval = JsonUtil.getParam(mCa, "enc_val");
						String publicKey = JsonUtil.getParam(mCa, "publicKey");
						String enc_val = RSAUtility.encrypt(encval, publicKey);
						String data = "access_code="+URLEncoder.encode(JsonUtil.getParam(mCa, "access_code"), "UTF-8")+"&merchant_id="+
									  URLEncoder.encode(JsonUtil.getParam(mCa, "merchant_id"), "UTF-8")+"&order_id="+
									  URLEncoder.encode(JsonUtil.getParam(mCa, "order_id"), "UTF-8")+"&redirect_url="+
									  URLEncoder.encode(JsonUtil.getParam(mCa, "redirect_url"), "UTF-8")+"&cancel_url="+
									  URLEncoder.encode(JsonUtil.getParam(mCa, "cancel_url"), "UTF-8")+"&enc_val="+
									  URLEncoder.encode(enc_val, "UTF-8");
						
						Log.i(TAG, data);
						// URL-encoded text is plain ASCII, so getBytes with the default charset
						// does not alter the body.
						mWebView.postUrl("https://secure.ccavenue.com/transaction/initTrans", data.getBytes());
					}
					
					// pay result
					if (url.indexOf("/api/result") != -1 && url.indexOf("?") > 0) {
						// For example, "…/api/result?RespCode=00&RespMsg=OK" decodes and splits
						// into the map {RespCode=00, RespMsg=OK}, which leads to the "success"
						// state.
						String pay_result = URLDecoder.decode(url, "utf-8");
						String[] _url = pay_result.split("\\?");
						String[] urls = _url[1].split("&"); 
						HashMap<String, String> hashMap = new HashMap<String, String>(); 
						for(int i =0; i < urls.length; i++ ) {
							String[] kv = urls[i].split("=");
							String key = kv[0];
							// A pair with no "=" is stored with an empty value.
							String value = kv.length > 1 ? kv[1] : "";
							hashMap.put(key, value); 
						} 

						// Both RespCode and RespMsg must appear in the query, since get returns
						// null for a missing key.
						String code = hashMap.get("RespCode").toString();
						String error = hashMap.get("RespMsg").toString();
						String state;
						// Only the exact code "00" counts as success; any other code becomes
						// "fail".
						if (code.equals("00"))
							state = "success";
						else
							state = "fail";
			
						Intent intent = new Intent();
						intent.putExtra("state", state);
           				intent.putExtra("errorDetail", error);
             			setResult(100, intent);
           				finish();	
					}
				} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
			    }
			}
			
		   @Override
		   public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
	           handler.cancel(); // Reject pages with invalid SSL certificates
	       }
		   
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Every navigation is loaded in this same WebView, so onPageFinished sees each URL
				// the flow passes through.
				view.loadUrl(url);
				return true; 
			}
		});
				
		mWebView.setWebChromeClient(new WebChromeClient());
		WebSettings setting = mWebView.getSettings();
		setting.setDefaultTextEncodingName("utf-8"); 
		setting.setJavaScriptEnabled(true);

		String url = JsonUtil.getParam(mCa, "loading_url");
		mWebView.loadUrl(url);
	}

	// add javascript
	public class JavaScriptObject {
        @JavascriptInterface
        public void backApp(String data) {            	
        		Log.i(TAG, "payresult:"+data);
        		// "calcel" in respCode maps to the "calcel" state, "00" maps to success and
        		// anything else to fail, with the English message as the detail.
        		String respCode = JsonUtil.getParam(data, "respCode");
        		String respMsg = JsonUtil.getParam(data, "respMsg_En");
        		String state;
        		if (respCode.equals("calcel"))
        			state = "calcel";
        		else if (respCode.equals("00")) 
        			state = "success";
        		else 
        			state = "fail";
            
     			Intent intent = new Intent();
     			intent.putExtra("state", state);
           		intent.putExtra("errorDetail", respMsg);
           		setResult(100, intent);
           		finish();
        }
    }
}
