// Stand-in for the Facebook client's publish listener: a(id) when a photo was published.
package com.c.a.a.c;

public abstract class e {
    public void a(String id) {
    }
}
