package com.cn.ixrivik;

import org.junit.rules.ExternalResource;

import standin.server.StandInServer;

/** Runs the stand-in server on the port the app's api_base_url names, fresh for each test. */
public class StandIn extends ExternalResource {
    private StandInServer server;

    public StandInServer server() {
        return server;
    }

    @Override
    protected void before() throws Throwable {
        server = new StandInServer().start(StandInServer.DEFAULT_PORT);
    }

    @Override
    protected void after() {
        server.stop();
    }
}
