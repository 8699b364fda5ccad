// Stand-in for the Facebook client's configuration builder; a() builds the Configuration.
package com.c.a.a;

public class g {
    private String appId;
    private String namespace;
    private a_2[] permissions;

    /** App id. */
    public g a(String appId) {
        this.appId = appId;
        return this;
    }

    /** Namespace. */
    public g b(String namespace) {
        this.namespace = namespace;
        return this;
    }

    /** Permissions. */
    public g a(a_2[] permissions) {
        this.permissions = permissions;
        return this;
    }

    /** Builds the configuration. */
    public Configuration a() {
        return new Configuration(appId, namespace, permissions);
    }
}
