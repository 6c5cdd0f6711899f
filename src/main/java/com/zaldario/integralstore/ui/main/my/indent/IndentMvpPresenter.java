/*
 * Declares the order operations a view bound to IndentMvpView can ask for: page-one and next-page
 * order lists, order detail, commenting, deleting, confirming receipt and cancelling.
 */
package com.zaldario.integralstore.ui.main.my.indent;

import com.zaldario.integralstore.base.MvpPresenter;

/**
 * IndentPresenter hands each position argument back unchanged in the matching view success
 * callback, so the caller can update that row.
 */
public interface IndentMvpPresenter<V extends IndentMvpView> extends MvpPresenter<V>
{
  /**
   * 获取订单列表
   */
  void getOrderList(boolean isLoad, String type);

  /**
   * 订单详情
   */
  void checkOrder(String orderSn);

  /**
   * 评论
   */

  void comment(String id, String content, String general, String type);


  /**
   * 删除订单
   */
  void deleteOrder(String id, int position);

  /**
   * 确认收货
   */
  void receivingOrder(String id, int position);

  /**
   * 取消订单
   */
  void cancelOrder(String id, String couponId, String userId, String orderSn, int position);

  /**
   * 加载
   */
  void loadMore(String type);

}
