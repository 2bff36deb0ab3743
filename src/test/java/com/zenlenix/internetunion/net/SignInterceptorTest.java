/*
 * Runs one SignInterceptor from two pool threads at once, each signing 2000 forms that carry its
 * own difficworkId. Every returned form must keep that id and carry the stored login name as
 * username and a 64-character digest. Any assertion failure inside a thread reaches the test
 * through Future.get.
 */
package com.zenlenix.internetunion.net;

import com.zenlenix.internetunion.AppRunner;
import com.zenlenix.internetunion.contact.SPCenter;
import com.zenlenix.internetunion.net.interceptor.SignInterceptor;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import static org.junit.Assert.assertEquals;

@RunWith(AppRunner.class)
public class SignInterceptorTest {

    /**
     * Pages send signed forms at the same time (the two lists of 成员及附件), from the io threads, through the one
     * interceptor: each form gets its user, time stamp and digest, none fails.
     */
    @Test
    public void signedFormsFromSeveralThreadsAtOnce() throws Exception {
        // commit writes synchronously, unlike apply, so the login name is stored before either
        // thread signs.
        SPCenter.getInstance().getDefaultSP().edit().putString("IU_LO_USER", "zhangsan").commit();
        SignInterceptor sign = new SignInterceptor();
        ExecutorService threads = Executors.newFixedThreadPool(2);
        List<Future<?>> runs = new ArrayList<>();
        for (int t = 0; t < 2; t++) {
            // The two ids end in 0 and 1, so a form mixed up between threads shows the other
            // thread's difficworkId.
            String id = "91000000000000120" + t;
            runs.add(threads.submit(() -> {
                // Both threads set the same flags on the shared interceptor, so these setters run
                // concurrently as well.
                sign.sign(true).timeStamp(true).accessToken(true);
                for (int i = 0; i < 2000; i++) {
                    LinkedHashMap<String, String> form = new LinkedHashMap<>();
                    form.put("difficworkId", id);
                    form = sign.dynamicLinked(form);
                    assertEquals(id, form.get("difficworkId"));
                    assertEquals("zhangsan", form.get("username"));
                    assertEquals(64, form.get("digest").length());
                }
                return null;
            }));
        }
        try {
            // get waits for each run and rethrows a thread's AssertionError wrapped in
            // ExecutionException; shutdown in finally frees the pool either way.
            for (Future<?> run : runs) run.get();
        } finally {
            threads.shutdown();
        }
    }
}
