package cn.telviria.mt.base.mvvm.event

/**
 * The writable [LiveEvent] a view model keeps private behind its read-only LiveEvent property.
 */
class MutableLiveEvent<T> : LiveEvent<T>() {

    public override fun setValue(value: T) {
        super.setValue(value)
    }

    public override fun postValue(value: T) {
        super.postValue(value)
    }
}
