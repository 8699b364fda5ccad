// Stand-in for the Facebook client's configuration: app id, namespace and permissions, as built
// by g.
package com.c.a.a;

public class Configuration {
    private final String appId;
    private final String namespace;
    private final a_2[] permissions;

    Configuration(String appId, String namespace, a_2[] permissions) {
        this.appId = appId;
        this.namespace = namespace;
        this.permissions = permissions;
    }
}
