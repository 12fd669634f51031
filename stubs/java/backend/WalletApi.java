/*
 * Backend stand-in, area "wallet": account log, withdrawal of the balance to the bound Alipay
 * account, moving commission / goods income into the balance. Part of backend.BackendServer.
 * log_type: 1 commission (earn_money), 2 goods income (goods_income), 3 balance.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.List;

import static backend.Store.s;

class WalletApi {
    private final Store st;

    WalletApi(BackendServer srv, Store st) {
        this.st = st;
        srv.post("center/accountLog", true, this::logs);
        srv.post("center/applyCashOut", true, this::cashOut);
        srv.post("center/userMoneyTurnBalance", true, this::turn);
    }

    /** AccountLog: the caller's lines of one log_type (none = all), newest first. */
    private Object logs(BackendServer.Req r) {
        String uid = r.uid();
        String type = r.str("log_type", "");
        List<JsonObject> l = st.where("account_logs", x -> uid.equals(s(x, "user_id"))
                && (type.isEmpty() || type.equals(s(x, "log_type"))));
        JsonArray out = new JsonArray();
        for (int i = l.size() - 1; i >= 0; i--) {
            out.add(l.get(i));
        }
        return r.page(out);
    }

    /** The whole balance goes to the bound Alipay account (a pending cash-out record). */
    private Object cashOut(BackendServer.Req r) {
        JsonObject u = r.user();
        if (s(u, "alipay_account").isEmpty()) {
            throw new BackendServer.Fail("请先绑定支付宝账号");
        }
        synchronized (st) {
            BigDecimal b = Store.money(s(u, "balance"));
            if (b.signum() <= 0) {
                throw new BackendServer.Fail("余额不足, 无法提现");
            }
            st.addMoney(u, "balance", b.negate(), "3", "提现到支付宝");
            st.insert("cash_outs", "id", UserApi.obj("user_id", s(u, "user_id"), "amount", Store.fmt(b),
                    "alipay_account", s(u, "alipay_account"), "status", "0", "create_time", Store.now()));
            r.msg = "提现申请已提交, 金额" + Store.fmt(b) + "元";
        }
        return null;
    }

    /** type 1: commission, else goods income, moved wholly into the balance. */
    private Object turn(BackendServer.Req r) {
        JsonObject u = r.user();
        boolean earn = "1".equals(r.str("type"));
        String field = earn ? "earn_money" : "goods_income";
        synchronized (st) {
            BigDecimal v = Store.money(s(u, field));
            if (v.signum() <= 0) {
                throw new BackendServer.Fail("没有可转入的金额");
            }
            st.addMoney(u, field, v.negate(), earn ? "1" : "2", "转入余额");
            st.addMoney(u, "balance", v, "3", earn ? "佣金转入" : "带货收益转入");
            r.msg = "已转入余额" + Store.fmt(v) + "元";
        }
        return null;
    }
}
