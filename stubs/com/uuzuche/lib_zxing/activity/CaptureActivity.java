/* Stand-in for lib_zxing (not served): there is no camera here. The scan screen finishes at once with
 * RESULT_OK; the scanned text is the system property iu.qr.text ("result_type" 1 and "result_string" the
 * text), or, when that property is unset or empty, "result_type" 2 (nothing could be decoded). */
package com.uuzuche.lib_zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class CaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String text = System.getProperty("iu.qr.text", "");
        Bundle bundle = new Bundle();
        if (text.isEmpty()) {
            bundle.putInt(CodeUtils.RESULT_TYPE, CodeUtils.RESULT_FAILED);
            bundle.putString(CodeUtils.RESULT_STRING, "");
        } else {
            bundle.putInt(CodeUtils.RESULT_TYPE, CodeUtils.RESULT_SUCCESS);
            bundle.putString(CodeUtils.RESULT_STRING, text);
        }
        Intent result = new Intent();
        result.putExtras(bundle);
        setResult(RESULT_OK, result);
        finish();
    }
}
