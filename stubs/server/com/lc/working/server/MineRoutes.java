/*
 * Backend replacement paths: job seeker mine tab, applications, interviews, collections, privacy.
 */
package com.lc.working.server;

import static com.lc.working.server.Backend.*;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class MineRoutes {

    static void register(Backend backend) {
        Store store = backend.store;
    }
}
