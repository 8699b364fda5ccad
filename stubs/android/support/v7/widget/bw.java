// Stand-in for the support library's RecyclerView.AdapterDataObserver: a() is called when the
// adapter's data set changed.
package android.support.v7.widget;

public abstract class bw {
    public void a() {
    }
}
