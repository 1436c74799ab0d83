/*
 * Driver student list screen that only inflates its layout. It binds no views and loads no data,
 * so everything it shows comes from the layout itself.
 */
package in.lanvavio.app.cablocation.ui.cabdriver;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import in.lanvavio.app.cablocation.R;

public class StudentListFragmentD extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_student_list_driver, container, false);

        return view;
    }
}
