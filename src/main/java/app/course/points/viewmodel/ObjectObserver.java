/*
 * Observes Object results using DefaultObserver's behavior with nothing added.
 */
package app.course.points.viewmodel;

import app.base.observer.DefaultObserver;

public final class ObjectObserver extends DefaultObserver<Object> {
}
