/*
 * Holds the data of one return request as a mutable bean, with one private field per item and a
 * public getter and setter pair for each. No logic or checks sit between them. Setters store the
 * given value as is, so null strings and any number are kept. Fields never set read as null for
 * strings and zero for numbers.
 */
package com.calnotor.app.entity;

/**
 * The accessor names keep the fields' underscores, so bean tools that derive property names from
 * getters see names such as returns_name and carry_or_not rather than camel case.
 */
public class ReturnOrderBean {
	
	//退货单号
	private String retsheetid;
	//订单号
	private String  sheetid;
	//商品编号
	private  String  goodsid;
	//退货金额
	private double retamt;
	//退货日期
	private String sdate;
	//操作人
	private String  opid;
	//备注
	private String   remark;
	//退货人姓名
	private String   returns_name;
    //退款账号
	private String   returns_account;
	//退款身份证号
	private  String   returns_card_num;
	//退单原因
	private String   appretreson;
	//支付方式
	private String   paytype;
	//申请方式
	private String   how_to_apply;
	//退货原因说明
	private String   returns_reason_explanation;
	//退货方式
	private String   returns_method;
	//业务单元
	private String   bu_code;
    //是否含运费
	private  int    carry_or_not;	
	//返回标记
	private int   returns_order;
	
	//退货单号
	public  String  getRetsheetid() {
		return retsheetid;
	}
	/**
	 * Each setter simply overwrites its field, so the last call wins.
	 */
	public void setRetsheetid(String retsheetid) {
		this.retsheetid = retsheetid;
	}
	//订单号
	public String  getSheetid() {
		return sheetid;
	}
	public void setSheetid(String sheetid) {
		this.sheetid = sheetid;
	}
	//商品编号
	public  String   getGoodsid() {
		return goodsid;
	}
	public void setGoodsid(String goodsid) {
		this.goodsid = goodsid;
	}
	//退货金额
	public double getRetamt() {
		return retamt;
	}
	/**
	 * The amount is stored as a double, so a decimal such as 0.1 is held as the nearest binary
	 * value, and sums of several amounts can differ slightly from exact decimal results.
	 */
	public void setRetamt(double retamt) {
		this.retamt = retamt;
	}
	//退货日期
	public String getSdate() {
		return sdate;
	}
	public void setSdate(String sdate) {
		this.sdate = sdate;
	}
	//操作人
	public String getOpid() {
		return opid;
	}
	public void setOpid(String opid) {
		this.opid = opid;
	}
	//备注
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	//退货人姓名
	public String getReturns_name() {
		return returns_name;
	}
	public void setReturns_name(String returns_name) {
		this.returns_name = returns_name;
	}
	//退款账号
	public String getReturns_account() {
		return returns_account;
	}
	public void setReturns_account(String returns_account) {
		this.returns_account = returns_account;
	}
	//退款身份证号
	public String getReturns_card_num() {
		return returns_card_num;
	}
	public void setReturns_card_num(String returns_card_num) {
		this.returns_card_num = returns_card_num;
	}
	//退单原因
	public String getAppretreson() {
		return appretreson;
	}
	public void setAppretreson(String appretreson) {
		this.appretreson = appretreson;
	}
	//支付方式
	public String getPaytype() {
		return paytype;
	}
	public void setPaytype(String paytype) {
		this.paytype = paytype;
	}
	//申请方式
	public String getHow_to_apply() {
		return how_to_apply;
	}
	public void setHow_to_apply(String how_to_apply) {
		this.how_to_apply = how_to_apply;
	}
	//退货原因说明
	public String getReturns_reason_explanation() {
		return returns_reason_explanation;
	}
	public void setReturns_reason_explanation(String returns_reason_explanation) {
		this.returns_reason_explanation = returns_reason_explanation;
	}
	//退货方式
	public String getReturns_method() {
		return returns_method;
	}
	public void setReturns_method(String returns_method) {
		this.returns_method = returns_method;
	}
	//业务单元
	public String getBu_code() {
		return bu_code;
	}
	public void setBu_code(String bu_code) {
		this.bu_code = bu_code;
	}
	//是否含运费
	public  int  getCarry_or_not() {
		return carry_or_not;
	}
	/**
	 * The freight flag is kept as a plain int, so any number is accepted. The class gives no
	 * meaning to particular values, and an unset flag reads as 0.
	 */
	public void setCarry_or_not(int carry_or_not) {
		this.carry_or_not = carry_or_not;
	}
	//返回标记
	public int  getReturns_order() {
		return returns_order;
	}
	/**
	 * Like the freight flag, any int is stored unchanged, and a bean never given this value
	 * reports 0.
	 */
	public void setReturns_order(int returns_order) {
		this.returns_order = returns_order;
	}
}
