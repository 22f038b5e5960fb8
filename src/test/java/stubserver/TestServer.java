package stubserver;

/** The API server stand-in for tests: started once per JVM on 127.0.0.1:9000 (run the tests in a private network namespace). */
public class TestServer {

    private static ApiServer server;

    public static synchronized ApiServer ensure() throws Exception {
        if (server == null) {
            server = ApiServer.start(9000);
        }
        return server;
    }
}
