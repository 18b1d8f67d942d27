package app.course.points.viewmodel

import app.base.BaseViewModel

/**
 * Has no members of its own; all behaviour comes from BaseViewModel.
 */
class CourseDetailViewModel : BaseViewModel() {}
