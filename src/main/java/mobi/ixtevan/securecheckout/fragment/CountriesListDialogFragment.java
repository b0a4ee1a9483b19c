/*
 * Dialog fragment that shows a list and reports which row was tapped. Android calls onCreateView
 * before onActivityCreated, so the view is built first and the list is filled and wired to this
 * class as click handler afterwards. Every step goes through LibApplication static helpers that
 * take a target, optional arguments and a trailing integer code, with layout and view ids resolved
 * by LibApplication.getResourceId. A click passes the row position on and then makes one more call
 * on this fragment.
 */
package mobi.ixtevan.securecheckout.fragment;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;

public class CountriesListDialogFragment extends DialogFragment implements AdapterView.OnItemClickListener {

    private OnItemSelectedListener onItemSelectedListener;

    ListView mylist;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is created with null and false as the two middle arguments, so no parent
        // container is supplied here.
        Object view = LibApplication.invokeWithThreeArgs(inflater, LibApplication.getResourceId(6173), null, false, 4475);
        LibApplication.invokeVoidWithObject(this, LibApplication.invokeWithInt(view, LibApplication.getResourceId(1961), 22), 5866);
        LibApplication.invokeForBooleanWithInt(LibApplication.invokeForObject(LibApplication.invokeForObject(this, 5973), 1768), 1, 5386);
        // The cast assumes the helper returned a View; any other type fails with
        // ClassCastException.
        return (View) view;
    }


    @Override
    public void onActivityCreated(Bundle arg0) {
        LibApplication.invokeVoidWithObject(this, arg0, 4823);
        // The array given to the adapter call depends on a boolean test: code 2814 is used when
        // the test is true, 734 when it is false.
        Object adapter = LibApplication.invokeWithObject(LibApplication.invokeForObject(this, 539),
                (Object[]) LibApplication.invokeStaticForArray(LibApplication.invokeForBooleanWithObject(LibApplication.invokeForObject(LibApplication.invokeForObject(this, 539),
                4517), Application.decryptString(""), 837) ? 2814 : 734), 2697);
        LibApplication.invokeVoidWithObject(LibApplication.invokeForObject(this, 773), adapter, 3090);
        LibApplication.invokeVoidWithObject(LibApplication.invokeForObject(this, 773), this, 4361);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            LibApplication.invokeVoidWithInt(LibApplication.invokeForObject(this, 3699), i, 2254);
            LibApplication.invokeVoid(this, 4543);
    }

    /**
     * Callback receiving the position of the tapped row, which AdapterView counts from zero.
     */
    public interface OnItemSelectedListener{

        void onItemSelected(int position);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        // The listener is passed to a helper call rather than assigned to the field directly.
        LibApplication.invokeVoidWithObject(this, listener, 6160);
    }

}
