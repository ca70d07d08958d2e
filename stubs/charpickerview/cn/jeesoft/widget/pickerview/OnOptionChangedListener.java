// Stand-in for CharacterPickerView's OnOptionChangedListener (the library is not served here): written
// from the project's calls.
package cn.jeesoft.widget.pickerview;

public interface OnOptionChangedListener {
    /** The selected index of each wheel; 0 for a wheel that is not shown. */
    void onOptionChanged(int option1, int option2, int option3);
}
