/*
 * Viewer component factory that returns a new DefaultViewerComponent on every create call.
 */
package viewer;

import components.ViewerComponent;

public final class ViewerFactoryA extends ViewerComponent.Factory {
    @Override
    public final ViewerComponent create() {
        return new DefaultViewerComponent();
    }
}
