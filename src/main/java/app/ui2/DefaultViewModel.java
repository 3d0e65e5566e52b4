/*
 * Concrete BaseViewModel subclass that adds no members of its own.
 */
package app.ui2;

import viewmodel.BaseViewModel;

public final class DefaultViewModel extends BaseViewModel {
}
