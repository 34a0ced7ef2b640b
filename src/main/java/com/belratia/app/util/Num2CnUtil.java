/*
 * Spells an int in Chinese numerals digit by digit, from the highest place down. Each nonzero
 * digit gets its numeral and the unit for its place. Runs of zeros collapse to a single 零 only
 * when a nonzero digit follows. The 万 or 亿 unit for a section is added at the section's boundary
 * place, which is a multiple of four from the right.
 */
package com.belratia.app.util;

public class Num2CnUtil {

  // 阿拉伯数字转换为中文时所需的单位
  private static String[] units = {"", "十", "百", "千", "万", "十", "百", "千", "亿", "十", "百", "千", "万亿"};
  // 阿拉伯数字转换为中文时所需的数字进行对应的中文替换
  private static char[] numArray = {'零', '一', '二', '三', '四', '五', '六', '七', '八', '九'};

  /**
   * 阿拉伯数字转换为中文
   * @param num 需要转换的阿拉伯数字，int类型
   */
  public static String convert2cn(int num) {
    // 将阿拉伯数字转换为字符数组
    char[] chars = String.valueOf(num).toCharArray();
    // 字符数组转换为字符的长度
    int charsLength = chars.length;
    // 用来拼接成中文的拼接符
    StringBuilder tmp = new StringBuilder();
    for (int charIndex = 0; charIndex < charsLength; charIndex++) {
      // 用来判断num中的某一位是不是0
      boolean isZero = Integer.parseInt("" + chars[charIndex]) == 0;
      // 在上面定义好的单位数组里面找到对应的单位
      String charUnit = units[charsLength - 1 - charIndex];
      // 如果不是0
      if(!isZero){
        // 将阿拉伯数字转换为中文的数字并加上对应的单位进行拼接
        tmp.append(numArray[Integer.parseInt("" + chars[charIndex])]).append(charUnit);
      }else {
        // 从charIndex开始到charsLength，判断后面是否还有非0数字
        boolean notZero = false;
        for (int j = charIndex; j <charsLength;j++ ){
          if(Integer.parseInt("" + chars[j]) != 0){
            notZero = true;
          }
        }
        // 如果后面还有不为0的数字，则需要补零
        if(notZero){
          // 如果前面一个也不为0，则只需在后面加上一个零，否则不需要补零
          if('0' != chars[charIndex - 1]){
            // Zero right after a nonzero digit: if it sits on a section boundary, the section unit
            // goes before the 零, e.g. 100001 gives 一十万零一, then 十万零一.
            if(((charsLength - 1 - charIndex) % 4) == 0){
              tmp.append(charUnit);
            }
            tmp.append(numArray[Integer.parseInt("" + chars[charIndex])]);
          }else if(((charsLength - 1 - charIndex) % 4) == 0
              && !String.valueOf(chars, Math.max(0, charIndex - 3), Math.min(3, charIndex)).matches("0+")){
            // 零从本节中间开始时，单位[万、亿]补在零之前
            tmp.insert(tmp.length() - 1, charUnit);
          }
        }else{
          // 到这里意味着是后面的都为0， 则判断需不需要添加[万、亿、万亿]
          if(((charsLength - 1 - charIndex) % 4) == 0){
            tmp.append(charUnit);
            // Everything left is zero, so after adding this section's unit the loop stops;
            // 1000000000 gives 十亿 instead of picking up a later 万.
            break;
          }
        }
      }
    }
    // 以“一十”开头时省略“一”
    if(tmp.indexOf("一十") == 0){
      return tmp.substring(1);
    }else if("".equals(tmp.toString())){
      return "零";
    }
    // 经过上面的拼接符最终得到想要的结果
    return tmp.toString();
  }

  public static void main(String[] args) {
    for (int i = 0; i < 2555; i++) {
      System.out.println(convert2cn(i));
    }
  }
}
