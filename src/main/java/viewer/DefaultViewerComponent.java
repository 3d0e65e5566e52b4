package viewer;

import components.ViewerComponent;

/**
 * The viewer component the viewer factories make.
 */
public class DefaultViewerComponent extends ViewerComponent {
}
