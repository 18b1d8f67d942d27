/*
 * Empty subclass of DefaultObserver<Object> that adds no members or behaviour.
 */
package app.course.points.viewmodel;

import app.base.observer.DefaultObserver;

public final class DataHolder extends DefaultObserver<Object> {
}
