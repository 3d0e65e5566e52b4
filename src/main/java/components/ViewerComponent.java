package components;

/**
 * A part of the image viewer, made by a Factory (viewer.ViewerFactoryA/B/C make the default one).
 * No file tells what a component does, and nothing uses the factories, so it has no members.
 */
public abstract class ViewerComponent {

    public abstract static class Factory {
        public abstract ViewerComponent create();
    }
}
