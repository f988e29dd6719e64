/*
 * Typed JPA static metamodel for AliyunProxyVpcVO, letting criteria queries name its columns
 * without strings; attributes shared with other resources come from ResourceVO_.
 */
package org.fenlario.aliyunproxy.vpc;

import java.sql.Timestamp;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

import org.fenlario.header.vo.ResourceVO_;

/**
 * The JPA provider fills these static fields when the persistence unit starts, so they are null
 * before then.
 */
@StaticMetamodel(AliyunProxyVpcVO.class)
public class AliyunProxyVpcVO_ extends ResourceVO_ {
    public static volatile SingularAttribute<AliyunProxyVpcVO, String> vpcName;
    public static volatile SingularAttribute<AliyunProxyVpcVO, String> cidrBlock;
    public static volatile SingularAttribute<AliyunProxyVpcVO, String> vRouterUuid;
    /**
     * Typed by the enum, so criteria comparisons take AliyunProxyVpcStatus values rather than
     * strings.
     */
    public static volatile SingularAttribute<AliyunProxyVpcVO, AliyunProxyVpcStatus> status;
    public static volatile SingularAttribute<AliyunProxyVpcVO, String> description;
    public static volatile SingularAttribute<AliyunProxyVpcVO, Boolean> isDefault;
    public static volatile SingularAttribute<AliyunProxyVpcVO, Timestamp> createDate;
    public static volatile SingularAttribute<AliyunProxyVpcVO, Timestamp> lastOpDate;
}
