/*
 * Makes setValue and postValue public. A posted value reaches the overridden setValue on the main
 * thread, so both paths bump the version.
 */
package cn.telviria.mt.base.mvvm.event;

/**
 * The writable LiveEvent a view model keeps private behind its read-only LiveEvent property.
 */
public class MutableLiveEvent<T> extends LiveEvent<T> {

    @Override
    public void setValue(T value) {
        super.setValue(value);
    }

    @Override
    public void postValue(T value) {
        super.postValue(value);
    }
}
