package viewer;

import components.ViewerComponent;

/**
 * Viewer component factory; each create call returns a new DefaultViewerComponent.
 */
public final class ViewerFactoryC extends ViewerComponent.Factory {
    @Override
    public final ViewerComponent create() {
        return new DefaultViewerComponent();
    }
}
