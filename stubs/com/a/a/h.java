// Stand-in for the dialog library's button callback: a() on the positive button, b() on the
// negative one.
package com.a.a;

public abstract class h {
    public void a(c dialog) {
    }

    public void b(c dialog) {
    }
}
