// Stand-in for the Fragmentation library (not served by Maven Central): start() shows another
// fragment in the same container on the back stack, pop() goes back one.
package me.yokeyword.fragmentation;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Runs each switch as a plain FragmentManager transaction in this fragment's own container,
 * without the library's transition animations.
 */
public class SupportFragment extends Fragment implements ISupportFragment {

    public void start(ISupportFragment toFragment) {
        Fragment fragment = (Fragment) toFragment;
        getFragmentManager().beginTransaction()
                .hide(this)
                .add(getId(), fragment, fragment.getClass().getName())
                .addToBackStack(fragment.getClass().getName())
                .commit();
    }

    public void startWithPop(ISupportFragment toFragment) {
        FragmentManager fm = getFragmentManager();
        int containerId = getId();
        fm.popBackStackImmediate();
        Fragment below = fm.findFragmentById(containerId);
        Fragment fragment = (Fragment) toFragment;
        if (below != null) {
            fm.beginTransaction().hide(below).add(containerId, fragment, fragment.getClass().getName())
                    .addToBackStack(fragment.getClass().getName()).commit();
        } else {
            fm.beginTransaction().add(containerId, fragment, fragment.getClass().getName())
                    .addToBackStack(fragment.getClass().getName()).commit();
        }
    }

    public void pop() {
        getFragmentManager().popBackStack();
    }

    protected void hideSoftInput() {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus() != null ? activity.getCurrentFocus() : getView();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
