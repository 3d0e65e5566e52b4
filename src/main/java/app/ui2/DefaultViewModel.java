package app.ui2;

import base.BaseViewModel;

/**
 * Adds no members; all of its behaviour comes from BaseViewModel.
 */
public final class DefaultViewModel extends BaseViewModel {
}
