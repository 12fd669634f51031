/*
 * Callbacks a list adapter raises when a row or one of its action buttons is tapped; each gets the
 * row's adapter position, and onShenSu also gets a string.
 */
package com.quadetro.tlpts.jiedan;

public interface OrderListItemClickListener {

    public void onItemClick(int position);
    public void onCancle(int position);
    public void onPay(int position);
    public void onShowHuo(int position);
    public void onReturnMoney(int position);
    public void onPingJia(int position);
    public void onDelete(int position);
    public void onShenSu(int position,String str);
    public void onService(int position);

}
