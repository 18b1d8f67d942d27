package app.jaltara;

import app.base.observer.BaseErrorObserver;

import com.renberia.gysh.bean.JaltaRaDetailBean;

/**
 * Publishes the loaded course detail and its comment count.
 */
public final class CourseDetailObserver extends BaseErrorObserver {
  private final CourseViewModel viewModel;

  public CourseDetailObserver(CourseViewModel vm) {
    super();
    this.viewModel = vm;
  }

  @Override
  public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(d, "d");
    // The subscription is registered with the view model so it can be disposed with it.
    viewModel.addDisposable(d);
  }

  @Override
  public void onNext(Object obj) {
    JaltaRaDetailBean bean = (JaltaRaDetailBean)obj;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bean, "bean");
    viewModel.getCourseDetail().setValue(bean);
    // The comment count is published through commentCount, after the detail.
    viewModel.getCommentCount().setValue(bean.getCommentCount());
  }
}
