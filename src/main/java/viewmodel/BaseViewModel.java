package viewmodel;

/**
 * Base of the screens' view models.
 */
public abstract class BaseViewModel extends BaseViewModelType {
}
