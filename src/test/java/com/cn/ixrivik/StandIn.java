package com.cn.ixrivik;

import android.net.Uri;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;

/** Runs the stand-in server on the port the app's api_base_url setting names, fresh for each test. */
public class StandIn extends ExternalResource {
    private StandInServer server;

    public StandInServer server() {
        return server;
    }

    @Override
    protected void before() throws Throwable {
        int port = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.api_base_url)).getPort();
        server = new StandInServer().start(port);
    }

    @Override
    protected void after() {
        server.stop();
    }
}
