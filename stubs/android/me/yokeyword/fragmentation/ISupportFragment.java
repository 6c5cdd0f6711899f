// Stand-in for the Fragmentation library (not served by Maven Central): the fragment type that
// SupportActivity.loadRootFragment and SupportFragment.start take.
package me.yokeyword.fragmentation;

public interface ISupportFragment {
}
