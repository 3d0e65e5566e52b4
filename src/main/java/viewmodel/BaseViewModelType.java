package viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * The type that the binding screens take as their view model.
 */
public abstract class BaseViewModelType extends ViewModel {
}
