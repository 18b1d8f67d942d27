package app.client.core.study.viewmodel

import app.base.BaseViewModel

/**
 * The study-behaviour view model the live room and the basic course activity create in their
 * store; no member of it is called yet.
 */
class BehaviorViewModel : BaseViewModel()
