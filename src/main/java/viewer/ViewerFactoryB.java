/*
 * Factory whose create call builds a fresh DefaultViewerComponent each time.
 */
package viewer;

import components.ViewerComponent;

public final class ViewerFactoryB extends ViewerComponent.Factory {
    @Override
    public final ViewerComponent create() {
        return new DefaultViewerComponent();
    }
}
