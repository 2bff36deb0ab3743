package android.databinding;

/**
 * The component handed to every binding class and to DataBindingUtil. The binding compiler puts a
 * getter here for each binding adapter that is an instance method; this app's adapters
 * (ImageBindingAdapter and the library's adapters) are all static, so it declares none.
 */
public interface DataBindingComponent {
}
