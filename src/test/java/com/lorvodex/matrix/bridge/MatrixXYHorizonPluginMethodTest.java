/*
 * Calls the web bridge's addCommentASync with a callback key, then feeds it activity results
 * carrying the same key. An answer reaches the ArgModel callback only on RESULT_OK. The plugin
 * registers its subscriber before the call.
 */
package com.lorvodex.matrix.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.bridge.horizon.model.ArgModel;
import lib.bridge.horizon.model.ResponseData;

@RunWith(RobolectricTestRunner.class)
public class MatrixXYHorizonPluginMethodTest {

    @Test
    public void aWebPageAsksToAddACommentAndIsAnsweredWhenTheCommentPageReturns() {
        MatrixXYHorizonPluginMethod plugin = new MatrixXYHorizonPluginMethod();
        plugin.horizonSubscriberRegister();
        List<ResponseData> answers = new ArrayList<>();
        Map<String, Object> args = new HashMap<>();
        args.put("placeholder", "Say something");
        args.put("uid", "u1");
        args.put("disableAt", false);
        args.put("callbackKey", "key-1");

        // Each ResponseData the plugin sends back is added to answers.
        assertTrue(plugin.call("addCommentASync", new ArgModel(args, answers::add)));
        Intent result = new Intent().putExtra("callbackKey", "key-1");
        // A cancelled result with the matching key must produce no answer. The same result intent
        // is reused for the OK case below.
        plugin.onActivityResult(1024, Activity.RESULT_CANCELED, result);
        assertEquals(0, answers.size());

        plugin.onActivityResult(1024, Activity.RESULT_OK, result);
        assertEquals(1, answers.size());
        // The single answer carries code 0 and the message "success".
        assertEquals(0, answers.get(0).getCode());
        assertEquals("success", answers.get(0).getMsg());
    }
}
