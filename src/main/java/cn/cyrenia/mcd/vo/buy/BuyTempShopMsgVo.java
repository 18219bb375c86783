package cn.cyrenia.mcd.vo.buy;

/**
 * 临时购物消息
 */
public class BuyTempShopMsgVo
{
}
