/*
 * Backend replacement paths: company mine tab, information, promotion packages.
 */
package com.lc.working.server;

import static com.lc.working.server.Backend.*;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class CompanyMineRoutes {

    static void register(Backend backend) {
        Store store = backend.store;
    }
}
